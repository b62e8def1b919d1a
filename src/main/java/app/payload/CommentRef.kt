/*
 * Pairs a chat token with a comment id; both are required and immutable.
 */
package app.payload

class CommentRef(
    val chatToken: String,
    val commentId: Long
)
