// Stand-in for Google's generative-AI client (com.google.ai.client.generativeai), which is not
// served here: only the members the app calls. It sends nothing anywhere; the reply is built from
// the prompt: a JSON list, in a ```json fence, of as many strings as the first number in the prompt,
// each naming the subject after the prompt's first ": ".
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.GenerateContentResponse

/**
 * modelName and apiKey go unused here; the real client sends them with each request.
 */
class GenerativeModel(val modelName: String, val apiKey: String) {
    suspend fun generateContent(prompt: String): GenerateContentResponse {
        val count = Regex("\\d+").find(prompt)?.value?.toInt() ?: 0
        val subject = prompt.substringAfter(": ").substringBefore("\n").replace("\\", "\\\\").replace("\"", "\\\"")
        val items = (1..count).joinToString(", ") { "\"$subject $it\"" }
        return GenerateContentResponse("```json\n[$items]\n```")
    }
}
