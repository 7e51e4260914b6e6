/*
 * Lambda form of a store's file (DependencyFactory's new ActionCallback(17, context, name)),
 * kind 17: datastore's dataStoreFile, the named file under the app's files/datastore directory.
 */
package unnamed

import android.content.Context
import java.io.File

class DataStoreFile(kind: Int, private val context: Context, private val name: String) : () -> File {
    init {
        require(kind == 17) { "Unknown kind $kind" }
    }

    override fun invoke(): File = File(context.applicationContext.filesDir, "datastore/$name")
}
