/*
 * Contract for dictionary entries: a deferred single lookup by id and type, an immediate batch
 * lookup by ids, and a deferred save.
 */
package ru.jalsatro.candy.domain.repositories.dictionary;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.entities.Dictionary;

public interface IDictionaryRepository {
    Observable<Dictionary> getObservable(int id, DictionaryType type);
    List<Dictionary> getArray(int[] ids, DictionaryType type);
    Completable saveObservable(Dictionary dictionary);
}
