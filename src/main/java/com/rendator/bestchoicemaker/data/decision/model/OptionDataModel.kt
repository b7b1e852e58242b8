package com.rendator.bestchoicemaker.data.decision.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Source form of the option model; OptionDataModelPluginOutput.kt is what the realm compiler plugin
 * makes of it. Realm builds instances through the empty constructor, so every property has a default.
 * Score elements are stored as nullable integers, as that output declares them.
 */
class OptionDataModel() : RealmObject {
    @PrimaryKey
    var id: String = ""
    var title: String = ""
    var scores: RealmList<Int?> = realmListOf()
    var tieBreakingComment: String = ""
    var isWinner: Boolean = false

    constructor(
        id: String,
        title: String,
        scores: RealmList<Int?>,
        tieBreakingComment: String,
        isWinner: Boolean
    ) : this() {
        this.id = id
        this.title = title
        // The list passed in is converted into the RealmList that is kept.
        this.scores = scores.toRealmList()
        this.tieBreakingComment = tieBreakingComment
        this.isWinner = isWinner
    }
}
