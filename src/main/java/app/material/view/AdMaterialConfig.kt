/*
 * Shares one string constant across this package.
 */
package app.material.view

const val viewAdMaterial = "view_ad_material"
