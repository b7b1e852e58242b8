/*
 * Models one decision as a Realm object, storing its type and state as integer codes that the
 * `type` and `state` getters decode back into enums. The secondary constructor encodes those enums
 * and fills every field. `copy` builds a new instance through that same constructor, so the enum
 * values are decoded and re-encoded along the way.
 */
package com.rendator.bestchoicemaker.data.decision.model

import decision.model.properties.DecisionState
import decision.model.properties.DecisionType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm builds instances through the no-argument primary constructor and then sets fields, so
 * every field needs a default.
 */
class DecisionDataModel() : RealmObject {
    /**
     * As the primary key, `id` must be unique among stored decisions.
     */
    @PrimaryKey
    var id: String = ""
    var title: String = ""

    // Persisted value of [type]
    var internalType: Int = 0
    var options: RealmList<OptionDataModel> = realmListOf()
    var criteria: RealmList<CriterionDataModel> = realmListOf()
    var minimumOptionScore: Int = 0
    var maximumOptionScore: Int = 0
    var minimumCriteriaScore: Int = 0
    var maximumCriteriaScore: Int = 0

    // Persisted value of [state]
    var internalState: Int = 0
    var createdTimestamp: Long = 0L
    var updatedTimestamp: Long = 0L
    var randomDecisionResultsHistory: RealmList<RandomDecisionResultDataModel> = realmListOf()

    val type: DecisionType
        get() = when (val value = internalType) {
            0 -> DecisionType.RANDOM
            1 -> DecisionType.MATRIX
            999 -> DecisionType.UNDEFINED
            else -> throw IllegalArgumentException("$value is not a valid DecisionType value")
        }

    val state: DecisionState
        get() = when (val value = internalState) {
            0 -> DecisionState.DRAFT
            1 -> DecisionState.COMPLETE
            2 -> DecisionState.DELETED
            3 -> DecisionState.NOT_FOUND
            else -> throw IllegalArgumentException("$value is not a valid DecisionState value")
        }

    constructor(
        id: String,
        title: String,
        type: DecisionType,
        options: RealmList<OptionDataModel>,
        criteria: RealmList<CriterionDataModel>,
        minimumOptionScore: Int,
        maximumOptionScore: Int,
        minimumCriteriaScore: Int,
        maximumCriteriaScore: Int,
        state: DecisionState,
        createdTimestamp: Long,
        updatedTimestamp: Long,
        randomDecisionResultsHistory: RealmList<RandomDecisionResultDataModel>
    ) : this() {
        this.id = id
        this.title = title
        // For a value to come back unchanged, `type.value` must equal the code the `type` getter
        // maps back to that enum.
        internalType = type.value
        this.options = options.toRealmList()
        this.criteria = criteria.toRealmList()
        this.minimumOptionScore = minimumOptionScore
        this.maximumOptionScore = maximumOptionScore
        this.minimumCriteriaScore = minimumCriteriaScore
        this.maximumCriteriaScore = maximumCriteriaScore
        internalState = state.value
        this.createdTimestamp = createdTimestamp
        this.updatedTimestamp = updatedTimestamp
        this.randomDecisionResultsHistory = randomDecisionResultsHistory.toRealmList()
    }

    /**
     * Only id, lists and timestamps can be overridden; all other fields are carried over, and a
     * stored type or state code that fails to decode makes `copy` throw.
     */
    fun copy(
        id: String = this.id,
        options: RealmList<OptionDataModel> = this.options,
        criteria: RealmList<CriterionDataModel> = this.criteria,
        createdTimestamp: Long = this.createdTimestamp,
        updatedTimestamp: Long = this.updatedTimestamp
    ): DecisionDataModel = DecisionDataModel(
        id,
        title,
        type,
        options,
        criteria,
        minimumOptionScore,
        maximumOptionScore,
        minimumCriteriaScore,
        maximumCriteriaScore,
        state,
        createdTimestamp,
        updatedTimestamp,
        randomDecisionResultsHistory
    )
}
