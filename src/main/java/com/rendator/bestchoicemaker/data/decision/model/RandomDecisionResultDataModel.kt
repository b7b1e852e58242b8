/*
 * Realm-stored record of one decision result, keyed by a unique string id, holding a title and a
 * Long creation time.
 */
package com.rendator.bestchoicemaker.data.decision.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm builds instances through this empty constructor.
 */
class RandomDecisionResultDataModel() : RealmObject {
    constructor(
        timeMade: Long,
        id: String,
        title: String
    ) : this() {
        this.id = id
        this.title = title
        this.timeMade = timeMade
    }

    @PrimaryKey
    var id: String = ""

    var title: String = ""

    var timeMade: Long = 0
}
