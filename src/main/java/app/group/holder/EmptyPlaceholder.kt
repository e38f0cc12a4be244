/*
 * An empty class with no fields, methods or constructor arguments.
 */
package app.group.holder

class EmptyPlaceholder
