/*
 * Sends prompts to a generative model and wraps each reply in an AiResult. A request carries the
 * service and builds its prompt from a title and a count, and runBlocking lets a blocking caller
 * send one request and wait for its answer.
 */
package app.ai

import app.response.AiResult
import com.google.ai.client.generativeai.GenerativeModel
import com.squareup.moshi.Moshi
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Asks a generative model for suggestions. The decision use cases read its reply, a JSON list of
 * strings, with [moshi].
 */
class AiService(private val model: GenerativeModel, @JvmField val moshi: Moshi) {
    /**
     * Builds the model from MODEL_NAME and makes a fresh Moshi.
     */
    constructor() : this(GenerativeModel(MODEL_NAME, ""), Moshi.Builder().build())

    /**
     * Suspends until the model answers; anything generateContent throws reaches the caller.
     */
    suspend fun generate(prompt: String): AiResult = AiResult(model.generateContent(prompt))

    /**
     * runBlocking blocks the calling thread, while the given context decides where generate runs.
     */
    companion object {
        const val MODEL_NAME = "gemini-1.5-flash"

        /** Sends the request and waits for the reply, blocking the calling (background) thread. */
        @JvmStatic
        fun runBlocking(context: CoroutineContext, request: AiRequest): AiResult? =
            kotlinx.coroutines.runBlocking(context) { request.aiService.generate(request.prompt) }
    }
}

/** One request to the model: what [prompt] asks. */
abstract class AiRequest(val aiService: AiService) {
    /**
     * Each read rebuilds the prompt through the subclass's getter.
     */
    abstract val prompt: String
}

/** Asks for [count] criteria for deciding [title]. The last argument is unused (null). */
class CriteriaRequest(aiService: AiService, val title: String, val count: Int, completion: Continuation<*>?) :
    AiRequest(aiService) {
    /**
     * Example: count 5 and title "Pick a car" ask for 5 criteria, and for a JSON list of 5 short
     * strings.
     */
    override val prompt: String
        get() = "Suggest $count criteria to weigh for the decision: $title\n" +
            "Reply only with a JSON list of $count short strings."
}

/** Asks for [count] options to choose from for [title]. The last argument is unused (null). */
class OptionsRequest(aiService: AiService, val title: String, val count: Int, completion: Continuation<*>?) :
    AiRequest(aiService) {
    /**
     * Same form as the criteria prompt, but it asks for options.
     */
    override val prompt: String
        get() = "Suggest $count options to choose from for the decision: $title\n" +
            "Reply only with a JSON list of $count short strings."
}
