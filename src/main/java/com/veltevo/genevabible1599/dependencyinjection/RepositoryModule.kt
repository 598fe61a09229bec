/*
 * Koin module: each request for EditImageRepository builds a new EditImageRepositoryImpl, since
 * factory keeps no single instance.
 */
package com.veltevo.genevabible1599.dependencyinjection

import com.veltevo.genevabible1599.repository.EditImageRepository
import com.veltevo.genevabible1599.repository.EditImageRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {
    factory<EditImageRepository> { EditImageRepositoryImpl(androidContext()) }
}
