// Stand-in name for the minified CameraView name com.otaliastudios.cameraview.controls.g_2
// (com.otaliastudios:cameraview is served): the Flash control.
package com.otaliastudios.cameraview.controls

typealias g_2 = Flash
