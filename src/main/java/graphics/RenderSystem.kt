/*
 * The render system that RenderSystemProvider holds.
 */
package graphics

interface RenderSystem
