/*
 * Launches a fresh install through AppRun and prints the activity path and the final screen. It
 * draws the window into a bitmap, saves it as target/start-screen.png, and checks the first-run
 * path ending on the FIRST tab.
 */
package com.health.sense.start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.health.sense.ui.main.MainAction
import com.health.sense.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: a fresh install, from the launcher; prints the path and the screen, saves a picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppRun() {
    @Test
    fun start() {
        val shown = launch()
        println("Start: " + path.joinToString(" -> ") + "; shows " + describe(shown))
        val view = shown.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        // The path is relative to the working directory; if the target folder is missing, opening
        // the stream throws.
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
        assertEquals(listOf("SplashActivity", "GenderActivity", "AgeActivity", "MainActivity"), path)
        assertEquals(MainAction.Action.FIRST, (shown as MainActivity).currentAction)
    }
}
