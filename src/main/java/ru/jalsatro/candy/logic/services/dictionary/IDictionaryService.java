/*
 * Declares the dictionary operations the filter service uses: a reactive lookup by id and type, a
 * synchronous batch lookup by ids, and a save.
 */
package ru.jalsatro.candy.logic.services.dictionary;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.entities.Dictionary;

public interface IDictionaryService {
    Observable<Dictionary> getObservable(int id, DictionaryType dictionaryType);

    List<Dictionary> getArray(int[] ids, DictionaryType dictionaryType);

    Completable saveObservable(Dictionary dictionary);
}
