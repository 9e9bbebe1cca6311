package unnamed;

/**
 * Bundles the data with the encoder and options that apply to it.
 */
public class EngineKey<DataType> implements DataCache.KeyMarker {
  public final DataType data;
  public final FileEncoder<DataType> encoder;
  public final Options options;

  public EngineKey(
       FileEncoder<DataType> encoder,
       DataType data,
       Options options) {
    this.encoder=encoder;
    this.data=data;
    this.options=options;
  }

}
