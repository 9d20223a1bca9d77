/*
 * Html.fromHtml calls handleTag for each tag it does not know. On the opening of the configured
 * tag, the handler records where its text starts and reads the tag's attributes by reflection. On
 * the closing tag, it spans that range with a foreground colour and an absolute pixel size.
 */
package wuliu.paybao.wuliu.utils

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xml.sax.XMLReader

/**
 * Styles the text of a custom tag, e.g. <mm color='#4D7FF3' size='40px'>…</mm>, with its colour
 * and its size in px. Html gives a TagHandler no attributes, so they are read from the parser.
 */
class HtmlTagHandler(private val tagName: String) : Html.TagHandler {
    private var start = 0
    private var attributes = mapOf<String, String>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals(tagName, ignoreCase = true)) return
        if (opening) {
            // The tag's text is appended after this point, so the current length is the span's
            // start.
            start = output.length
            attributes = readAttributes(xmlReader)
            return
        }
        val end = output.length
        attributes["color"]?.let { output.setSpan(ForegroundColorSpan(Color.parseColor(it)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // A size of '40px' becomes 40. A size that is not an integer once the px suffix is removed
        // adds no size span.
        attributes["size"]?.removeSuffix("px")?.toIntOrNull()?.let { output.setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /** The attributes of the element just opened (TagSoup's parser keeps them in theNewElement.theAtts). */
    private fun readAttributes(xmlReader: XMLReader): Map<String, String> = try {
        val element = field(xmlReader, "theNewElement")!!
        val atts = field(element, "theAtts")!!
        // SAX attribute stores keep five slots per attribute, with the local name at offset 1 and
        // the value at offset 4. The second attribute (i = 1), for example, reads slots 6 and 9.
        val data = field(atts, "data") as Array<*>
        val length = field(atts, "length") as Int
        (0 until length).associate { data[it * 5 + 1].toString() to data[it * 5 + 4].toString() }
    } catch (e: Exception) {
        // Any reflection failure yields no attributes, so the text keeps its default style.
        emptyMap()
    }

    private fun field(owner: Any, name: String): Any? {
        val f = owner.javaClass.getDeclaredField(name)
        f.isAccessible = true
        return f.get(owner)
    }
}
