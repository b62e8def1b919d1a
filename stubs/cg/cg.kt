// Stand-in for the minified Gson names (Gson 2.10.1 is served): each name hands on to the real class.
package cg

/** @SerializedName under its minified name; Gson sees the real annotation. */
typealias b_2 = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
