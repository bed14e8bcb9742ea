/*
 * Reads a whole asset file into one string for the given application, returning an empty string on
 * any I/O failure.
 */
package app.common

import android.app.Application
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetReader {
    /**
     * 读取 assets 中指定文件的内容
     * @param context 传入 getApplication() 即可
     * @param fileName 文件名（例如 "version.txt"）
     * @return 文件内容，如果出错则返回空字符串
     */
    fun readAssetText(context: Application, fileName: String): String {
        return try {
            val manager = context.assets
            val inputStream = manager.open(fileName)
            // InputStreamReader without a charset uses the platform default, which is UTF-8 on
            // Android.
            val reader = BufferedReader(InputStreamReader(inputStream))

            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Every line gets '\n' appended, so the result always ends with a newline and
                // "\r\n" endings become "\n".
                sb.append(line).append('\n')
            }

            reader.close()
            inputStream.close()
            sb.toString()
        } catch (e: IOException) {
            ""
        }
    }

}
