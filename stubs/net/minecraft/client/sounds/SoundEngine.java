// Stand-in for the client's sound engine.
package net.minecraft.client.sounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundEngine {

    private final Map<SoundInstance, ChannelAccess.ChannelHandle> instanceToChannel = new HashMap<>();

    public ChannelAccess.ChannelHandle play(SoundInstance sound) {
        ChannelAccess.ChannelHandle channel = new ChannelAccess.ChannelHandle();
        channel.setVolume(sound.getVolume());
        this.instanceToChannel.put(sound, channel);
        return channel;
    }

    public void tick(boolean paused) {
    }
}
