package com.evdatec.android.remote.base.mapper

// if presented, then value will be serializing to JSON with null value
@Target(allowedTargets = [AnnotationTarget.FIELD])
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
