/*
 * Checks that RenderSystemProvider throws the Kotlin unassigned-property exception when read
 * before setRenderSystem, and afterwards returns the very instance assigned.
 */
package render;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import graphics.RenderSystem;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;

public class RenderSystemProviderTest {
	@Test
	public void readingBeforeAssignmentThrowsThenHoldsTheAssignedOne() {
		RenderSystemProvider provider = new RenderSystemProvider();
		try {
			provider.getRenderSystem();
			fail("read before assignment");
		} catch (UninitializedPropertyAccessException expected) {
		}
		// An empty anonymous RenderSystem is enough, as only identity is compared.
		RenderSystem system = new RenderSystem() {};
		provider.setRenderSystem(system);
		assertSame(system, provider.getRenderSystem());
	}
}
