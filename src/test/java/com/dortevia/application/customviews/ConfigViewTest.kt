/*
 * Checks how ConfigView validates and converts what is typed into it. The row is inflated from a
 * real layout, so it carries that layout's multiple and range attributes. Entered text is divided
 * by the multiple to get the stored integer. A value counts as an error unless it falls inside one
 * of the row's spans.
 */
package com.dortevia.application.customviews

import android.util.Xml
import com.dortevia.icannetzero.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class ConfigViewTest {

    /** The forced charging current row: multiple 0.01, range 5 to 10. */
    private fun currentRow(): ConfigView {
        val context = RuntimeEnvironment.getApplication()
        val parser = context.resources.getLayout(R.layout.activity_upcs_acdc)
        // Compiled layouts store android:id as "@" plus the numeric resource id, so the loop stops
        // on the start tag of the cv_power element.
        while (!(parser.eventType == XmlPullParser.START_TAG &&
                parser.getAttributeValue("http://schemas.android.com/apk/res/android", "id") == "@${R.id.cv_power}")) {
            parser.next()
        }
        // The parser still sits on that tag, so its attributes become the view's AttributeSet.
        return ConfigView(context, Xml.asAttributeSet(parser))
    }

    @Test
    fun errorIsAnEmptyValueOrOneOutsideEverySpan() {
        val row = currentRow()
        val errors = listOf("", "abc", "4.99", "5", "10", "10.01").map { row.setRightValue(it); row.getError() }
        // Both ends of the 5 to 10 span are accepted, and anything not numeric is an error.
        assertEquals(listOf(true, true, true, false, false, true), errors)

        // A new range replaces the old one, and 5 then lies outside both spans.
        row.setConfigRange("[{start:1,end:2},{start:8,end:9}]")
        val spans = listOf("1.5", "5", "8").map { row.setRightValue(it); row.getError() }
        assertEquals(listOf(false, true, false), spans)
    }

    @Test
    fun valuesConvertThroughTheMultiple() {
        val row = currentRow()
        row.setRightValue("10")
        // 10 divided by the multiple 0.01 gives 1000, and empty text converts to 0.
        assertEquals(1000, row.originalDataValue)
        row.setRightValue("")
        assertEquals(0, row.originalDataValue)
        row.setTabValue(1234 * 0.01)
        assertEquals("12.34", row.getRightValue())
        assertEquals(12.34, row.tabValue!!, 0.0)
    }
}
