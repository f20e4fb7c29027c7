/*
 * Checks under Robolectric that the engineering layout inflates and binds, using a started
 * AboutActivity only for its themed layout inflater.
 */
package com.dortevia.application

import com.dortevia.application.ui.AboutActivity
import com.dortevia.icannetzero.databinding.ActivityEngineeringBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngineeringBindingTest {

    @Test
    fun inflatesAndBindsTheEngineeringLayout() {
        // setup drives the activity through create, start and resume before the inflater is used.
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = ActivityEngineeringBinding.inflate(activity.layoutInflater)
        assertEquals(binding.root, binding.topNav.parent)
        // Relies on the save button's string in the default locale.
        assertEquals("Save", binding.configSaveBtn.text.toString())
    }
}
