// Stand-in name for the minified Glide name y5.a_2 (glide 4.16.0 is served): DataSource.
package y5

typealias a_2 = com.bumptech.glide.load.DataSource
