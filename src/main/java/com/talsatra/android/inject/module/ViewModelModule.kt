/*
 * Dagger module that fills a multibound map keyed by view model class. Each @IntoMap binding puts
 * one concrete view model under its own @ViewModelKey. DaggerViewModelFactory is bound as the
 * ViewModelProvider.Factory, so any injection of that factory type receives it. A new screen view
 * model needs its own entry here with its own key. Two entries with the same key make Dagger fail
 * at build time.
 */
package com.talsatra.android.inject.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsatra.android.inject.DaggerViewModelFactory
import com.talsatra.android.inject.ViewModelKey
import com.talsatra.android.ui.viewmodels.AccountsViewModel
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel
import com.talsatra.android.ui.viewmodels.ReactSailViewModel
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AccountsViewModel::class)
    abstract fun bindAccountsViewModel(viewModel: AccountsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddAccountsViewModel::class)
    abstract fun bindAddAccountsViewModel(viewModel: AddAccountsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InAppBrowserAuthViewModel::class)
    abstract fun bindInAppBrowserAuthViewModel(viewModel: InAppBrowserAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PendingFormsViewModel::class)
    abstract fun bindPendingFormsViewModel(viewModel: PendingFormsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReactSailViewModel::class)
    abstract fun bindReactSailViewModel(viewModel: ReactSailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SitesTaskListViewModel::class)
    abstract fun bindSitesTaskListViewModel(viewModel: SitesTaskListViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
