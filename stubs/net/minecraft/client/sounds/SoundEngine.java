// Stand-in for the client's sound engine and its volume sliders.
package net.minecraft.client.sounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundEngine {

    private final Map<SoundInstance, ChannelAccess.ChannelHandle> instanceToChannel = new HashMap<>();

    public float sliderVolume;

    public ChannelAccess.ChannelHandle play(SoundInstance sound) {
        ChannelAccess.ChannelHandle channel = new ChannelAccess.ChannelHandle();
        channel.setVolume(this.calculateVolume(sound));
        this.instanceToChannel.put(sound, channel);
        return channel;
    }

    private float calculateVolume(SoundInstance sound) {
        return sound.getVolume() * this.sliderVolume;
    }

    public void tick(boolean paused) {
    }
}
