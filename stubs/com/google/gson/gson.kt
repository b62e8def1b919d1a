// Stand-in for the minified Gson name com.google.gson.j_2 (Gson 2.10.1 is served): JsonElement.
package com.google.gson

typealias j_2 = JsonElement
