/*
 * Stand-in for the Play services client connection: the ServiceConnection through which a client
 * is bound to its service.
 */
package w;

import android.content.ServiceConnection;

public abstract class ClientConnection implements ServiceConnection {
}
