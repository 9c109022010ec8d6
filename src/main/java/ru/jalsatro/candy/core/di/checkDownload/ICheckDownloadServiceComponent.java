/*
 * Subcomponent that builds the check-download graph from CheckDownloadServiceModule under its own
 * scope and fills the injected members of CheckDownloadActivity.
 */
package ru.jalsatro.candy.core.di.checkDownload;

import dagger.Subcomponent;

import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;

@Subcomponent(modules = CheckDownloadServiceModule.class)
@CheckDownloadServiceScope
public interface ICheckDownloadServiceComponent {
    void inject(CheckDownloadActivity checkDownloadActivity);
}
