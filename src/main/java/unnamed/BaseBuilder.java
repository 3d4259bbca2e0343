package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.annotations.Beta;

/**
 * Builder to build {@link Decoder} object.<br>
 * Can be also subclassed by builders for concrete decoders.
 *
 * @param <T> the type of builder to return by {@link #self()}
 */
public abstract class BaseBuilder<T extends BaseBuilder<T>> {
    private Decoder decoder;
    private ImageSource source;
    /**
     * Defaults to true, so built images are opaque unless setOpaque(false) or withOpaque(false) is
     * called.
     */
    private boolean opaque = true;
    /**
     * Created once and never reassigned. setOptions copies into this instance instead of replacing
     * it, so a reference returned by getOptions stays the one used by build.
     */
    private LoadOptions options = new LoadOptions();
    /**
     * Null until setExecutor or setThreadCount is called. Whichever of the two runs last decides
     * what is passed to load.
     */
    private ScheduledThreadPoolExecutor executor;

    /**
     * Returns the reference to {@link BaseBuilder} subclass,
     * used as return type of builder methods.
     * Implementation is usually equal to <code>this</code>.
     *
     * @return the instance of {@code T}
     */
    public abstract T self();

    /**
     * Builds the {@link Decoder} object from the set source.
     *
     * @return The {@link Decoder} object.
     * @throws IOException if failed to read the source
     */
    public Decoder build() throws IOException {
        // The source is the only required setting. The decoder and the executor are passed on as
        // they are, null included.
        if (source == null) {
            throw new NullPointerException("Source is not set");
        }
        // The builder state is read only at this point, so setter calls made afterwards affect
        // later builds, not a decoder already returned.
        return source.load(decoder, executor, opaque, options);
    }

    /**
     * Sets {@link LoadOptions} for the decoder.
     *
     * @param options LoadOptions for the decoder
     * @return this builder after modification
     */
    @Beta
    public T setOptions(@Nullable LoadOptions options) {
        // Copies values into the existing options object. The argument itself is not stored.
        this.options.copyFrom(options);
        return self();
    }

    public LoadOptions getOptions() {
        return options;
    }

    /**
     * Sets decoded image's scale factor.
     *
     * @param sampleSize scale factor, between 1 and 65535
     * @return this builder after modification
     */
    public T setSampleSize(@IntRange(from = 1, to = 65535) int sampleSize) {
        // The 1 to 65535 range is stated only by the annotation. This method passes the value on
        // unchanged.
        options.setSampleSize(sampleSize);
        return self();
    }
    /**
     * Sets the byte buffer to be used as the data source.
     *
     * @param buffer buffer to read from
     * @return this builder after modification
     */
    public T fromByteBuffer(ByteBuffer buffer) {
        // Every from* method replaces any earlier source, so only the last one called before build
        // is used.
        this.source = new ImageSource.FromByteBuffer(buffer);
        return self();
    }

    /**
     * Sets the byte array to be used as the data source.
     *
     * @param bytes array of bytes to read from
     * @return this builder after modification
     */
    public T fromBytes(byte[] bytes) {
        this.source = new ImageSource.FromBytes(bytes);
        return self();
    }

    /**
     * Sets the stream to be used as the data source.
     *
     * @param stream stream to read from
     * @return this builder after modification
     */
    public T fromStream(InputStream stream) {
        this.source = new ImageSource.FromStream(stream);
        return self();
    }

    /**
     * Sets FileDescriptor to be used as the data source.
     *
     * @param fd file descriptor to read from
     * @return this builder after modification
     */
    public T fromFileDescriptor(FileDescriptor fd) {
        this.source = new ImageSource.FromFileDescriptor(fd);
        return self();
    }

    /**
     * Sets AssetFileDescriptor to be used as the data source.
     *
     * @param afd asset file descriptor to read from
     * @return this builder after modification
     */
    public T fromAssetFileDescriptor(AssetFileDescriptor afd) {
        this.source = new ImageSource.FromAssetFileDescriptor(afd);
        return self();
    }

    /**
     * Sets file to be used as the data source.
     *
     * @param file source file
     * @return this builder after modification
     */
    public T fromFile(File file) {
        this.source = new ImageSource.FromFile(file);
        return self();
    }

    /**
     * Sets file path to be used as the data source.
     *
     * @param filePath source file path
     * @return this builder after modification
     */
    public T fromFile(String filePath) {
        this.source = new ImageSource.FromFile(filePath);
        return self();
    }

    /**
     * Sets resource identifier to be used as the data source.
     *
     * @param resources {@link Resources} object to read from
     * @param id raw resource identifier
     * @return this builder after modification
     */
    public T fromResource(Resources resources, int id) {
        this.source = new ImageSource.FromResource(resources, id);
        return self();
    }

    /**
     * Sets asset to be used as the data source.
     *
     * @param assets {@link AssetManager} object to read from
     * @param assetName asset filename
     * @return this builder after modification
     */
    public T fromAsset(AssetManager assets, String assetName) {
        this.source = new ImageSource.FromAsset(assets, assetName);
        return self();
    }

    /**
     * Sets Uri to be used as the data source.
     *
     * @param resolver {@link ContentResolver} object
     * @param uri Uri to open
     * @return this builder after modification
     */
    public T fromUri(ContentResolver resolver, Uri uri) {
        this.source = new ImageSource.FromUri(resolver, uri);
        return self();
    }

    /**
     * Sets executor passed to the source when building.
     *
     * @param executor executor to use
     * @return this builder after modification
     */
    public T setExecutor(ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        return self();
    }
    /**
     * Creates a new executor with the given number of threads in pool.
     *
     * @param threads number of threads in pool
     * @return this builder after modification
     */
    public T setThreadCount(int threads) {
        // Replaces any executor set earlier, including one given to setExecutor, with a new pool
        // of the given size.
        executor = new ScheduledThreadPoolExecutor(threads);
        return self();
    }

    /**
     * Configures the builder to create opaque (no transparency) images
     *
     * @param opaque whether created image will not contain any transparent pixels
     * @return this builder after modification
     */
    public T setOpaque(boolean opaque) {
        this.opaque = opaque;
        return self();
    }

    /**
     * Same as {@link #setOpaque(boolean)}.
     *
     * @param opaque whether created image will not contain any transparent pixels
     * @return this builder after modification
     */
    public T withOpaque(boolean opaque) {
        // Delegates to setOpaque, so both names always set the same field.
        return setOpaque(opaque);
    }

    /**
     * Returns value set by {@link #setOpaque(boolean)}
     *
     * @return value set by {@link #setOpaque(boolean)}
     */
    public boolean isOpaque() {
        return opaque;
    }

    /**
     * Returns {@link ImageSource}
     *
     * @return the source to decode
     */
    public ImageSource getSource() {
        return source;
    }

    /**
     * Returns previously set {@link Decoder}
     *
     * @return the value set by {@link BaseBuilder#setDecoder(Decoder)}
     */
    public Decoder getDecoder() {
        return decoder;
    }

    /**
     * Sets decoder to decode the source
     *
     * @param decoder to decode a source
     * @return this builder after modification
     */
    public T setDecoder(Decoder decoder) {
        this.decoder = decoder;
        return self();
    }

    /**
     * Returns previously set executor
     *
     * @return {@link ScheduledThreadPoolExecutor} set by {@link BaseBuilder#setExecutor(ScheduledThreadPoolExecutor)}
     */
    public ScheduledThreadPoolExecutor getExecutor() {
        return executor;
    }

}
