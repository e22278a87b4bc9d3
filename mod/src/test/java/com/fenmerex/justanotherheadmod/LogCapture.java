/*
 * A log4j appender that, while open, collects the formatted text of each event logged through
 * JustAnotherHeadMod.LOG into messages; close detaches it from the logger.
 */
package com.fenmerex.justanotherheadmod;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/** Keeps what the mod logs while it is open. */
final class LogCapture extends AbstractAppender implements AutoCloseable {
    /**
     * Copy-on-write, so a test can iterate or copy the list while another thread appends events
     * without a ConcurrentModificationException.
     */
    final List<String> messages = new CopyOnWriteArrayList<>();

    LogCapture() {
        // Named "capture", with no filter or layout, and told to ignore exceptions.
        super("capture", null, null, true, Property.EMPTY_ARRAY);
        // Started before it is added to the logger, and the logger is set to INFO so info-level
        // messages reach it; close removes it but leaves the level as set.
        start();
        ((Logger) JustAnotherHeadMod.LOG).addAppender(this);
        ((Logger) JustAnotherHeadMod.LOG).setLevel(Level.INFO);
    }

    @Override
    public void append(LogEvent event) {
        // Only the formatted message is kept, not its level or logger, so tests compare plain
        // strings.
        messages.add(event.getMessage().getFormattedMessage());
    }

    @Override
    public void close() {
        ((Logger) JustAnotherHeadMod.LOG).removeAppender(this);
    }
}
