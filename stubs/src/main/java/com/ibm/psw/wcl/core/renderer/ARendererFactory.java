// Stand-in for the web component library's ARendererFactory: the renderers registered for component classes.
package com.ibm.psw.wcl.core.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ARendererFactory {

    private final Map renderers = new ConcurrentHashMap();

    public void registerRenderer(Class componentClass, Class rendererClass, IRendererInfo info) throws RendererException {
        if (!IRenderer.class.isAssignableFrom(rendererClass)) {
            throw new RendererException(rendererClass.getName() + " is not an IRenderer");
        }
        renderers.put(componentClass, rendererClass);
    }

    /** A new renderer for the class or its nearest registered superclass, or null. */
    public IRenderer getRenderer(Class c) {
        for (; c != null; c = c.getSuperclass()) {
            Class r = (Class) renderers.get(c);
            if (r != null) {
                try {
                    return (IRenderer) r.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
