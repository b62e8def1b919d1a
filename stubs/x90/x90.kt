// Stand-in for the minified Retrofit annotation names (Retrofit 2.9.0 is served).
package x90

typealias a_2 = retrofit2.http.Body
typealias f_2 = retrofit2.http.GET
typealias n_2 = retrofit2.http.POST
typealias t_2 = retrofit2.http.Path
