/*
 * Mutable description of a file entry with type, path, title, thumbnail path and subtitle.
 */
package app.anim.file

interface FileItemInfo {
    var type: Int
    var path: String
    var title: String
    var thumbPath: String
    var subtitle: String
}
