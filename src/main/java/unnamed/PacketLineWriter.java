package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.RawParseUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：
 * PacketLineWriter buferizada emisor de Pkt.
 */
public class PacketLineWriter {
    private static final Logger LOG = LoggerFactory.getLogger(PacketLineWriter.class);
    /** Digitos hexadecimales en ASCII. */
    private static final byte[] HEX_DIGITS = new byte[] {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private final OutputStream out;

    /** Espace de trabell por codificar el comprimentz d'una linia. */
    private final byte[] lengthBuf;

    private boolean sideBand;

    private boolean autoFlush;

    /**
     * Crea un PacketLineWriter.
     *
     * @param out dest output.
     */
    public PacketLineWriter(OutputStream out) {
        this.out = out;
        this.lengthBuf = new byte[5];
        this.autoFlush = true;
    }

    private void encodeLength(int packetSize) {
        writeHexLength(lengthBuf, packetSize);
    }

    /**
     * Escriba la logitudi d'un paquete en hexadecimal ASCII.
     * <p>
     * Esti metodo no escriba en el stream; unicament escriba los primeros 4 bytes.
     *
     * @param dst
     *        arreglo para recibir la longitud en hexadecimal.
     * @param pktLineLength
     *        la longitud por codificar.
     */
    public static void writeHexLength(byte[] dst, int pktLineLength) {
        int dstpos = 3;
        for (; dstpos >= 0 && pktLineLength != 0; pktLineLength >>>= 4, dstpos--)
            dst[dstpos] = HEX_DIGITS[pktLineLength & 0x0f];
        for (; dstpos >= 0; dstpos--)
            dst[dstpos] = '0';
    }

    /**
     * Escrive una linia paquete de control (FLUSH) y, si autoFlush esta activo, pasa por fuerza (flush).
     *
     * @throws IOException
     *         Mistaki por escribir.
     */
    public void writeFlushPacket() throws IOException {
        encodeLength(0);
        out.write(lengthBuf, 0, 4);
        LOG.debug("git> 0000");

        if (autoFlush)
            flush();
    }

    /**
     * Escribia un String.
     *
     * @param s
     *            La cadena por enviar.
     * @throws IOException
     *            Error de escritura.
     */
    public void writeString(String s) throws IOException {
        writePacket(Constants.encode(s));
    }

    /**
     * Establecer si writeFlushPacket() pasa forzado (flush) tras escribir.
     *
     * @param useFlush
     *            Si es verdadero, {@link #writeFlushPacket()} hace flush de la salida.
     * @see #writeFlushPacket()
     */
    public void setAutoFlush(boolean useFlush) {
        this.autoFlush = useFlush;
    }

    /**
     * Escribia el dato nuevo por enviar.
     *
     * @param packetData
     *            Datos del paquete.
     * @param off
     *            Offset de inicio en packetData.
     * @param len
     *            Cantidad de bytes por escribir.
     * @throws IOException
     *            Erros de escribir.
     */
    public void writePacket(byte[] packetData, int off, int len) throws IOException {
        if (sideBand) {
            // sideband 模式下在长度后多写一个通道字节 1
            encodeLength(len + 5);
            out.write(lengthBuf, 0, 4);
            out.write(1);
        } else {
            encodeLength(len + 4);
            out.write(lengthBuf, 0, 4);
        }
        out.write(packetData, off, len);
        if (LOG.isDebugEnabled())
            LOG.debug("git> " + RawParseUtils.decode(StandardCharsets.UTF_8, packetData, off, len));
    }

    /**
     * Escribia el linie dato llenado completamente por enviar.
     *
     * @param packetData
     *            Datos del paquete.
     * @throws IOException
     *            Error de escribir.
     */
    public void writePacket(byte[] packetData) throws IOException {
        writePacket(packetData, 0, packetData.length);
    }

    /**
     * @param sideBand Si es verdadero, cada paquete lleva el byte de canal 1 (modo sideBand)
     */
    public void setSideBand(boolean sideBand) {
        this.sideBand = sideBand;
    }

    /**
     * Escribia paquete demarcador.
     *
     * @throws IOException
     *             lo paquete no puede ser escrito.
     */
    public void writeDelimiter() throws IOException {
        encodeLength(1);
        out.write(lengthBuf, 0, 4);
        LOG.debug("git> 0001");
    }

    /**
     * Hace flush del OutputStream.
     *
     * @throws IOException
     *             Erro d'E/S
     */
    public void flush() throws IOException {
        out.flush();
    }

    /**
     * @return si el modo sideBand esta activo
     */
    public boolean isSideBand() {
        return sideBand;
    }
}
