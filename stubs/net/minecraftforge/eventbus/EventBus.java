// Stand-in for Forge 43.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    // type null: a lambda of unknown event class; it is offered every event, and a failed cast into it means "not mine".
    private record Listener(EventPriority priority, Class<?> type, Type generic, Consumer<Event> action) {}
    private final List<Listener> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // Forge reads a lambda's event type when adding it; here that waits for post, which tries
        // the cast.
        add(new Listener(priority, null, null, (Consumer<Event>) consumer));
    }

    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filter, Consumer<T> consumer) {
        add(new Listener(EventPriority.NORMAL, null, filter, (Consumer<Event>) (Consumer<?>) consumer));
    }

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : statics ? ((Class<?>) target).getMethods() : target.getClass().getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            // Methods not taking exactly one parameter are skipped here; Forge's bus throws
            // IllegalArgumentException for them.
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1) continue;
            Class<?> type = m.getParameterTypes()[0];
            Type generic = m.getGenericParameterTypes()[0] instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(type)
                    ? p.getActualTypeArguments()[0] : null;
            add(new Listener(sub.priority(), type, generic, e -> {
                try {
                    m.invoke(statics ? null : target, e);
                } catch (InvocationTargetException x) {
                    if (x.getCause() instanceof RuntimeException r) throw r;
                    throw new IllegalStateException(x.getCause());
                } catch (IllegalAccessException x) {
                    throw new IllegalStateException(x);
                }
            }));
        }
    }

    private void add(Listener l) {
        listeners.add(l);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (event.isCanceled()) break;
            if (l.type() != null && !l.type().isInstance(event)) continue;
            if (l.generic() != null && !(event instanceof GenericEvent<?> g && l.generic().equals(g.getGenericType()))) continue;
            try {
                l.action().accept(event);
            } catch (ClassCastException x) {
                if (l.type() != null || !String.valueOf(x.getMessage()).startsWith("class " + event.getClass().getName() + " cannot")) throw x;
            }
        }
        return event.isCanceled();
    }
}
