/*
 * Holds a single RenderSystem that is assigned after construction.
 */
package render

import graphics.RenderSystem

class RenderSystemProvider {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var renderSystem: RenderSystem
}
