package render;

import static org.junit.Assert.assertSame;

import graphics.RenderSystem;
import org.junit.Test;

public class RenderSystemProviderTest {
	@Test
	public void holdsTheAssignedRenderSystem() {
		RenderSystemProvider provider = new RenderSystemProvider();
		RenderSystem system = new RenderSystem() {};
		provider.setRenderSystem(system);
		assertSame(system, provider.getRenderSystem());
	}
}
