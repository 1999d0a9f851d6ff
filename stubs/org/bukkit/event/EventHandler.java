package org.bukkit.event;

import java.lang.annotation.*;

// Minecraft server API stand-in.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}
