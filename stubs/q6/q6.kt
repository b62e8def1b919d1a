// Stand-in name for the minified Glide name q6.g_2 (glide 4.16.0 is served): RequestOptions.
package q6

typealias g_2 = com.bumptech.glide.request.RequestOptions
