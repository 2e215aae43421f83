package billboard;

import adapters.Component;
import adapters.NetworkAdapter;

/**
 * The billboard ad network's component, as the component registry holds it.
 */
public interface BillboardComponent extends NetworkAdapter, Component {
}
