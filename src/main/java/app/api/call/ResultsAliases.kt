package app.api.call

/** The results screen's row formatter and route mapper, as DecisionFragment names them. */
typealias ResultFormatter = app.adapter.ResultFormatter

typealias DialogController = app.controller.DialogController
