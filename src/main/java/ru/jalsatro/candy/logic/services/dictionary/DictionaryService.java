/*
 * Passes every dictionary request straight to the injected repository and returns its results
 * unchanged. The service adds no caching, validation or threading of its own.
 */
package ru.jalsatro.candy.logic.services.dictionary;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.domain.repositories.dictionary.IDictionaryRepository;
import ru.jalsatro.candy.entities.Dictionary;

public class DictionaryService implements IDictionaryService {
    private final IDictionaryRepository mRepository;

    @Inject
    public DictionaryService(IDictionaryRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<Dictionary> getObservable(int id, DictionaryType dictionaryType) {
        return mRepository.getObservable(id, dictionaryType);
    }

    @Override
    public List<Dictionary> getArray(int[] ids, DictionaryType dictionaryType) {
        return mRepository.getArray(ids, dictionaryType);
    }

    @Override
    public Completable saveObservable(Dictionary dictionary) {
        return mRepository.saveObservable(dictionary);
    }
}
