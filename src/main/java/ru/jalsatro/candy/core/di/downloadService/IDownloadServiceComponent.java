/*
 * Subcomponent in DownloadServiceScope, using DownloadServiceModule, that fills the injected
 * fields of DownloadInfoIntentService.
 */
package ru.jalsatro.candy.core.di.downloadService;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.services.DownloadInfoIntentService;

@DownloadServiceScope
@Subcomponent(modules = {DownloadServiceModule.class})
public interface IDownloadServiceComponent{
    void inject(DownloadInfoIntentService downloadInfoIntentService);
}
