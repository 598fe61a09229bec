// Stand-in for firebase-auth-ktx: the `Firebase.auth` accessor of the firebase-auth stand-in. Written in Kotlin
// because an extension property of the served `com.google.firebase.ktx.Firebase` can only be declared there.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
