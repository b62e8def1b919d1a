/*
 * Defines NULL_SAVER as an s3_2 whose lambda always yields null.
 */
package saver

import s0.s3_2

val NULL_SAVER = s3_2<Any?> { null }
