/*
 * response.text is read on the first access to text, and that value is returned on every later
 * access.
 */
package app.response

import com.google.ai.client.generativeai.type.GenerateContentResponse

/**
 * A generative model's reply to a suggestion request; [text] is read when first asked for and is
 * null when the model gave no text.
 */
class AiResult(response: GenerateContentResponse) {
    @JvmField
    val text: Lazy<String?> = lazy { response.text }
}
