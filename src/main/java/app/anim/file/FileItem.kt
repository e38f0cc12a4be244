/*
 * Mutable FileItemInfo implementation whose fields start as zero or empty strings.
 */
package app.anim.file

class FileItem : FileItemInfo{
    override var type: Int = 0
    override var path: String = ""
    override var title: String = ""
    override var thumbPath: String = ""
    override var subtitle: String = ""
}
