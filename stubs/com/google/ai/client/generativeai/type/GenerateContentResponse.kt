// Stand-in for the reply type of Google's generative-AI client (not served here): only the text the
// app reads. See GenerativeModel's stand-in.
package com.google.ai.client.generativeai.type

class GenerateContentResponse(private val reply: String?) {
    val text: String? by lazy { reply }
}
