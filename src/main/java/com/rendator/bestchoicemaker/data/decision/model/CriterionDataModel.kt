/*
 * Stores one criterion as a Realm object, keyed by its id, with a title and an integer score.
 */
package com.rendator.bestchoicemaker.data.decision.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CriterionDataModel() : RealmObject {
    @PrimaryKey
    var id: String = ""
    var title: String = ""
    var score: Int = 0

    /**
     * Arguments come in the order score, id, title, so positional callers must match that order.
     */
    constructor(
        score: Int,
        id: String,
        title: String
    ) : this() {
        this.id = id
        this.title = title
        this.score = score
    }
}
