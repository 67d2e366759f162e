/*
 * Mutable holder of format attributes that build() hands whole to the Format constructor. The
 * no-arg constructor marks most numeric fields unset with -1, sets subsampleOffsetUs to
 * Long.MAX_VALUE, and starts volume at 1.0 and preferredLevel at 1. The int constructor skips all
 * of this.
 */
package app.media3;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FormatBuilder {
  public int channels;
  public String language;
  public Metadata containerMetadata;
  public String id;
  public int maxBitrate;
  public String codecsString;
  public int height;
  public byte[] projectionData;
  public int selectionFlags;
  public float frameRate;
  public String codecs;
  public ImmutableList metadata;
  public int maxSubLayers;
  public List initializationData;
  public int channelCount;
  public DrmInitData drmInitData;
  public int rotationDegrees;
  public int tileCount;
  public int preferredLevel;
  public int cryptoType;
  public String sampleMimeType;
  public int width;
  public int flags;
  public int tileColumns;
  public float volume;
  public int bitrate;
  public String containerMimeType;
  public int encoderDelay;
  public int encoding;
  public int stereoMode;
  public int tileRows;
  public int pcmEncoding;
  public ColorInfo colorInfo;
  public int sampleRate;
  public long subsampleOffsetUs;

  public FormatBuilder() {
    ImmutableList timelineInfo = ImmutableList.of();
    // metadata starts as an empty list rather than null, and -1 in the fields below marks a value
    // as not set.
    this.metadata = ImmutableList.of();
    this.width = -1;
    this.height = -1;
    this.pcmEncoding = -1;
    this.encoderDelay = -1;
    this.subsampleOffsetUs = Long.MAX_VALUE;
    this.rotationDegrees = -1;
    this.stereoMode = -1;
    this.frameRate = -1.0f;
    this.volume = 1.0f;
    this.channels = -1;
    this.encoding = -1;
    this.maxSubLayers = -1;
    this.tileCount = -1;
    this.cryptoType = -1;
    this.preferredLevel = 1;
    this.tileRows = -1;
    this.tileColumns = -1;
    this.flags = 0;
  }

    public final Format build() {
    return new Format(this);
  }

  // Leaves every field at its default value.
  public FormatBuilder(int unused) {}
}
