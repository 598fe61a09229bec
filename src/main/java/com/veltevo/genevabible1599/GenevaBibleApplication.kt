package com.veltevo.genevabible1599

import android.app.Application
import com.google.firebase.FirebaseApp
import com.veltevo.genevabible1599.dependencyinjection.repositoryModule
import com.veltevo.genevabible1599.dependencyinjection.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * Starts Koin with the app's repository and view model modules, and the default FirebaseApp that
 * HomeActivity's FirebaseMessaging token request needs. Each is started only when it is not
 * running yet, as both are process-wide.
 */
class GenevaBibleApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@GenevaBibleApplication)
                modules(repositoryModule, viewModelModule)
            }
        }
    }
}
