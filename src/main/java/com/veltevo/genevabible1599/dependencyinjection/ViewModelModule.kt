/*
 * Koin module creating EditImageViewModel; get() resolves its constructor argument from loaded
 * modules.
 */
package com.veltevo.genevabible1599.dependencyinjection

import com.veltevo.genevabible1599.viewmodel.EditImageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { EditImageViewModel(get()) }
}
