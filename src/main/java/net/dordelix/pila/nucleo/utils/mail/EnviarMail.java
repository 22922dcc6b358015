/*
 * Builds and sends one MIME email from state held in an EnviarMail instance: recipients, subject,
 * body text, optional inline images and file attachments. Callers fill the fields through the
 * setters, adicionarDestinatario and adjuntarArchivo, then call one of three send methods, each
 * returning true on success and false after catching a failure. enviar uses an unauthenticated
 * SMTP host set on the object, while enviarAmazon and enviarAsopagos log in with the user,
 * password, host, port and sender read from PropiedadesMail. Every send method picks a body
 * builder from contenidoEnriquecido, then appends attachments either one by one or as a single zip
 * produced by comprimirAdjuntos through IOUtil. esAsopagos reports a flag read from the same
 * properties.
 */
package net.dordelix.pila.nucleo.utils.mail;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import net.dordelix.pila.nucleo.utils.IOUtil;
import net.dordelix.pila.nucleo.utils.mail.properties.PropiedadesMail;

import org.springframework.stereotype.Component;

/**
 * Each instance holds the state of a single message between the setter calls and a send call; the
 * lists and map are shared by reference with any caller that passed them in or fetched them.
 */
@Component
public class EnviarMail{

    /**
     * Raw address strings; each is parsed into an InternetAddress only at send time, so a
     * malformed entry shows up as a false return from the send method rather than here.
     */
    private List<String> destinatarios;
    private String origen;    
    private String contenido;    
    private String titulo;

    /**
     * Read only by enviar; the authenticated send methods take their host from propiedadesMail
     * instead.
     */
    private String smtpHost;
    /**
     * Paths of files to attach, in order; comprimirAdjuntos places its zip in the directory of the
     * first entry.
     */
    private List<String> rutaArchivosAdjuntos;    
    private static final String CADENA_VACIA = "";
    /**
     * Password for the zip; when colocarClaveAdjuntoComprimido is true and this is null,
     * comprimirAdjuntos throws IllegalStateException.
     */
    private String clave;
    private boolean colocarClaveAdjuntoComprimido;
    /**
     * When true, all attachments travel as one zip part instead of one part per file.
     */
    private boolean comprimirAdjuntos;
    /**
     * Boxed Boolean that each send method unboxes; a null set through setContenidoEnriquecido
     * throws there, and the send returns false.
     */
    private Boolean contenidoEnriquecido = false;
    /**
     * Maps a Content-ID value to an image file path; the key is written into the Content-ID header
     * verbatim, so it must match exactly what the HTML body refers to.
     */
    private Map<String,String> contenidoImagenes = new HashMap<String,String>();
    /**
     * Source of the credentials, host, port, sender and the esAsopagos flag used by the
     * authenticated send methods.
     */
    private PropiedadesMail propiedadesMail = new PropiedadesMail();
    /**
     * Bilingual confidentiality notice; within this class only poblarContenidoEnriquecidoEmp adds
     * it, as a plain-text part after the HTML body.
     */
    public static final String FIRMA = "AVISO DE CONFIDENCIALIDAD\n"+
            "\n"+
            "La informacion contenida en este mensaje puede contener informacion confidencial, "+
            "protegida legalmente o de propiedad de la Empresa EJEMPLO LTDA. La informacion "+
            "debe ser recibida por un destinatario o entidad especifica o para otras personas autorizadas para recibirla, "+
            "cualquier opinion expresada en este mensaje pertenece unicamente al autor remitente, y no representa necesariamente "+
            "la opinion de EJEMPLO LTDA. Si usted no es el destinatario de esta informacion, "+
            "pero por error la recibe, por favor borre inmediatamente el correo electronico junto con la informacion contenida en "+
            "Ã©ste y todas las copias de su sistema, destruya cualquier copia en papel que se tenga de la informacion "+
            "y notifique de tal hecho al remitente. Si Usted no es el destinatario, no esta autorizado para que directa "+
            "o indirectamente use, destruya, transmita, imprima o copie la totalidad o parte de este mensaje. "+
            "El hecho de que reciba la informacion sin ser su destinatario, no es una renuncia a los privilegios de confidencialidad "+
            "que pueda tener la informacion. Los correos electronicos no son seguros, no garantizan la confidencialidad ni la correcta "+
            "recepcion de los mismos, dado que pueden ser interceptados, manipulados, destruidos, llegar con demora, incompletos, o con virus. "+
            "EJEMPLO LTDA. no se hace responsable de las alteraciones que pudieran hacerse al mensaje una vez enviado."+
            "\n"+
            "\nCONFIDENTIALITY NOTE\n"+
            "\n"+
            "The information contained in this transmission may contain confidential, proprietary or "+
            "legally privileged information of EJEMPLO LTDA.. It is intended for the recepient or entity to "+
            "whom this transmission is addressed and others autorized to receive it, any views or opinions contained in this "+
            "message are solely those of te author, and do not necessarily represent those of EJEMPLO LTDA. "+
            "If you are not the intended recepient and receive this transmission in error, please delete it immediately and "+
            "all copies of it from your system, destroy any paper copies of it and notify the sender. "+
            "If you are not the intended recepient, you are not authorized to directly or indirectly use, distribute, "+
            "transmit, print, or copy any part of this message. Receipt by anyone other than the intended recipient is not a waiver "+
            "of any attorney-client or work-product privilege. E-mail transmission cannot be guaranteed to be secure, confiedential, "+
            "or error free, as information could be intercepted, corrupted, lost, destroyed, arrive  late, arrive incomplete, or contain viruses. "+
            "EJEMPLO LTDA,  does not accept responsability for any changes in the contents of this "+
            " message after it has been sent. "
            ;
    

    /**
     * Starts with empty lists and empty strings so the setters and adders can be used at once;
     * compression, password protection and rich content stay off.
     */
    public EnviarMail(){
        destinatarios = new ArrayList<String>();
        origen = CADENA_VACIA;
        contenido = CADENA_VACIA;
        titulo = CADENA_VACIA;
        smtpHost = CADENA_VACIA;
        rutaArchivosAdjuntos = new ArrayList<String>();
    }

    /**
     * A non-empty password turns on both compression and password protection and ignores
     * comprimir; otherwise comprimir alone decides. Example: password "x" with comprimir false
     * still sends a password-protected zip. The recipient and attachment lists are kept by
     * reference, so later adds also change the caller's lists; a null attachment list becomes a
     * new empty list, while a null recipient list is stored as given.
     */
    public EnviarMail(List<String> mail, String title, String password,List<String> adjuntos, boolean comprimir){
        origen = CADENA_VACIA;
        contenido = CADENA_VACIA;
        smtpHost = CADENA_VACIA;
        destinatarios=mail;
        titulo=title;
        
        if(password!=null && !password.equals(CADENA_VACIA)){
            this.clave=password;
            this.colocarClaveAdjuntoComprimido=true;
            this.comprimirAdjuntos=true;
        }else{
            this.comprimirAdjuntos=comprimir;
        }
        
        if(adjuntos==null){
            this.rutaArchivosAdjuntos=new ArrayList<String>();
        }else{
            this.rutaArchivosAdjuntos=adjuntos;
        }
    }    
    
    public List<String> obtenerDestinatarios() {
        return destinatarios;
    }

    /**
     * Appends to whatever list destinatarios currently refers to, which may be the list passed to
     * the second constructor.
     */
    public void adicionarDestinatario(String destinatario) {
        this.destinatarios.add(destinatario);
    }
    
    /**
     * Replaces the list instead of clearing it, so a list previously returned by
     * obtenerDestinatarios or passed into the constructor is left unchanged.
     */
    public void limpiarDestinatarios() {
        this.destinatarios = new ArrayList<String>();
    }

    public String obtenerOrigen() {
        return origen;
    }

    public void fijarOrigen(String origen) {
        this.origen = origen;
    }        

    public String obtenerContenido() {
        return contenido;
    }

    public void fijarContenido(String contenido) {
        this.contenido = contenido;
    }
    
    public String obtenerTitulo() {
        return titulo;
    }
    
    public void fijarTitulo(String titulo) {
        this.titulo = titulo;
    }    

    public String obtenerSmtpHost() {
        return smtpHost;
    }

    public void fijarSmtpHost(String smtpHost) {
        this.smtpHost = smtpHost;
    }
    
    /**
     * Same replace-instead-of-clear behaviour as limpiarDestinatarios, applied to the attachment
     * paths.
     */
    public void limpiarRutaArchivosAdjuntos() {
        this.rutaArchivosAdjuntos = new ArrayList<String>();
    }

    public List<String> obtenerRutaArchivosAdjuntos() {
        return rutaArchivosAdjuntos;
    }

    /**
     * Builds a multipart/related body: the HTML content as the first part, then one inline part
     * per entry of contenidoImagenes, which the HTML can reference by Content-ID. attachFile takes
     * both the data and the part's file name from the path, and the image parts follow the order
     * of the map's key set, not the order the entries were put in.
     */
    private Multipart poblarContenidoEnriquecido() throws MessagingException,IOException {

        MimeMultipart multipart = new MimeMultipart("related");
        
        BodyPart messageBodyPart = new MimeBodyPart();
        messageBodyPart.setContent(contenido, "text/html");
        
        multipart.addBodyPart(messageBodyPart);
        
        Set<String> idImageSet = contenidoImagenes.keySet();
        
        if(!idImageSet.isEmpty()){
            for (String idImage : idImageSet) {
            
                String pathImage = contenidoImagenes.get(idImage);
                MimeBodyPart imagePart = new MimeBodyPart();
                imagePart.setHeader("Content-ID",idImage);
                imagePart.setDisposition(MimeBodyPart.INLINE);
                imagePart.attachFile(pathImage);
                multipart.addBodyPart(imagePart);
            
            } 
        
        }
        
        return multipart;
    }
    /**
     * Builds the body used by enviarAsopagos: a multipart/mixed container with the HTML at index
     * 0, the FIRMA notice as a second, text/plain part, and then the inline images. Example: two
     * images give four parts in the order HTML, notice, image, image.
     */
    private Multipart poblarContenidoEnriquecidoEmp() throws MessagingException,IOException {

        MimeMultipart multipart = new MimeMultipart("mixed");
        
        BodyPart messageBodyPart = new MimeBodyPart();
        messageBodyPart.setContent(contenido, "text/html");
        
        multipart.addBodyPart(messageBodyPart,0);
        
        BodyPart texto = new MimeBodyPart();
        texto.setContent(EnviarMail.FIRMA,"text/plain");
        multipart.addBodyPart(texto);
        
        Set<String> idImageSet = contenidoImagenes.keySet();
        
        if(!idImageSet.isEmpty()){
            for (String idImage : idImageSet) {
            
                String pathImage = contenidoImagenes.get(idImage);
                MimeBodyPart imagePart = new MimeBodyPart();
                imagePart.setHeader("Content-ID",idImage);
                imagePart.setDisposition(MimeBodyPart.INLINE);
                imagePart.attachFile(pathImage);
                multipart.addBodyPart(imagePart);
            
            } 
        
        }
        
        return multipart;
    }
    
    /**
     * Plain-text body used whenever contenidoEnriquecido is false; a MimeMultipart built with no
     * subtype is multipart/mixed, so attachments can follow the text as further parts.
     */
    private Multipart poblarContenidoSencillo() throws MessagingException{
        Multipart multiPart = new MimeMultipart();

        BodyPart bodyPartTexto = new MimeBodyPart();
        bodyPartTexto.setContent(contenido, "text/plain");
        multiPart.addBodyPart(bodyPartTexto,0);        
        
        return multiPart;
    }
    
    /**
     * Sends through the host in smtpHost without authentication and uses origen as the sender; a
     * MessagingException is printed, and any exception during building or sending leads to false.
     */
    public boolean enviar(){
        boolean debug = false;
        
        if (smtpHost!= null) {
            
            Properties propiedades = new Properties();
            propiedades.put("mail.smtp.host", smtpHost);
            // getDefaultInstance returns one JVM-wide session that keeps the properties from its
            // first call, so the next line writes the current smtpHost into that shared session's
            // properties.
            Session sesion = Session.getDefaultInstance(propiedades,null);
            sesion.getProperties().setProperty("mail.smtp.host", smtpHost);
            sesion.setDebug(debug);

            try {
                Message mensaje = new MimeMessage(sesion);
                // A malformed origen makes the InternetAddress constructor throw AddressException,
                // a MessagingException, which ends the send with false.
                InternetAddress direccionOrigen = new InternetAddress(this.origen);                 
                
                mensaje.setFrom(direccionOrigen);
                
                // An empty recipient list gives an empty TO array; Transport.send then fails
                // because there are no recipients, and the method returns false.
                InternetAddress[] direcciones = new InternetAddress[ destinatarios.size() ] ;
                int tamDestinatarios = destinatarios.size() ;
                for(int i = 0; i< tamDestinatarios; i++){
                    direcciones[i] = new InternetAddress(destinatarios.get(i));
                }                 
                
                mensaje.setRecipients(Message.RecipientType.TO, direcciones);
                mensaje.setSubject(titulo);
                mensaje.setHeader("X-Mailer", "msgsend");
                mensaje.setSentDate(new Date());
                
                Multipart multiPart = null;
                
                // The body builder has to run first because attachments are appended to the
                // multipart it returns; in rich mode they land inside the related container, after
                // the images.
                if(contenidoEnriquecido){
                    multiPart = poblarContenidoEnriquecido();
                }else{
                    multiPart = poblarContenidoSencillo();
                }                
                
                // Paths are not checked again here: adjuntarArchivo checked that each file existed
                // when it was added, but paths given to the constructor were never checked.
                if (rutaArchivosAdjuntos.size() > 0) {                
                    
                    if(isComprimirAdjuntos()){
                        // Compression writes a zip file to disk next to the first attachment and
                        // attaches only that file.
                        String rutaArchivoComprimido = comprimirAdjuntos(rutaArchivosAdjuntos);
                        adjuntarArchivoACorreo(multiPart,rutaArchivoComprimido);
                    }else{
                        adjuntarArchivosACorreo(multiPart);
                    }                    
                }

                mensaje.setContent(multiPart);
                // saveChanges brings headers such as Content-Type in line with the multipart
                // before it is handed to Transport.
                mensaje.saveChanges();
                
                Transport.send(mensaje);
                
            } catch (MessagingException mex) {
                mex.printStackTrace();
                return false;
            }catch(Exception ex){
                return false;
            }
        }
        return true;
    }
    
    
    /**
     * Authenticated send over STARTTLS, with every connection setting and the sender read from
     * propiedadesMail; this object's origen and smtpHost are ignored. Returns true only after
     * Transport.send completes, and any exception is printed and gives false.
     */
    public boolean enviarAmazon(){
        try {
            boolean debug = false;
            
            // Declared final so the anonymous Authenticator below can capture them.
            final String usuario = propiedadesMail.getUsuario();
            final String claveCorreo = propiedadesMail.getClave();

            Properties propiedades = new Properties();
            propiedades.put("mail.smtp.starttls.enable", "true");
            // The port is parsed to an Integer here, so a non-numeric value throws
            // NumberFormatException, which the generic catch turns into false; enviarAsopagos
            // stores the same setting as a String.
            propiedades.put("mail.smtp.port", Integer.parseInt(propiedadesMail.getPuerto()));
            propiedades.put("mail.transport.protocol", "smtp");
            propiedades.put("mail.smtp.host", propiedadesMail.getSmtpHost());
            propiedades.put("mail.smtp.from", propiedadesMail.getOrigen());
            propiedades.put("mail.smtp.auth", "true");

            
            // getInstance creates a new session on each call, unlike the shared default session in
            // enviar, so these settings stay with this message. Because mail.smtp.auth is true,
            // the server's login request is answered by the Authenticator with usuario and
            // claveCorreo.
            Session sesion = Session.getInstance(propiedades,
                new javax.mail.Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(usuario, claveCorreo);
                    }
                });           

            sesion.setDebug(debug);

            Message mensaje = new MimeMessage(sesion);
            InternetAddress direccionOrigen = new InternetAddress(propiedadesMail.getOrigen());

            mensaje.setFrom(direccionOrigen);

            InternetAddress[] direcciones = new InternetAddress[destinatarios.size()];
            int tamDestinatarios = destinatarios.size();
            for (int i = 0; i < tamDestinatarios; i++) {
                direcciones[i] = new InternetAddress(destinatarios.get(i));
            }
            mensaje.setRecipients(Message.RecipientType.TO, direcciones);
            mensaje.setSubject(titulo);
            mensaje.setHeader("X-Mailer", "msgsend");
            mensaje.setSentDate(new Date());

            Multipart multiPart = null;

           if (contenidoEnriquecido) {
                multiPart = poblarContenidoEnriquecido();
            } else {
                multiPart = poblarContenidoSencillo();
            }

            if (rutaArchivosAdjuntos.size() > 0) {
                if (isComprimirAdjuntos()) {
                    String rutaArchivoComprimido = comprimirAdjuntos(rutaArchivosAdjuntos);
                    adjuntarArchivoACorreo(multiPart, rutaArchivoComprimido);
                } else {
                    adjuntarArchivosACorreo(multiPart);
                }
            }           

            mensaje.setContent(multiPart);
            mensaje.saveChanges();

            Transport.send(mensaje);

            return true;
        } catch (MessagingException mex) {
            mex.printStackTrace();
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    
    /**
     * Builds a multipart/mixed body with the HTML at index 0, followed by every image in
     * contenidoImagenes as an inline part; the layout matches poblarContenidoEnriquecido except
     * for the container subtype.
     */
    private Multipart poblarContenidoEnriquecidoInd() throws MessagingException,IOException {

    	MimeMultipart multipart = new MimeMultipart("mixed");
        BodyPart messageBodyPart = new MimeBodyPart();
        messageBodyPart.setContent(contenido, "text/html");
        
        multipart.addBodyPart(messageBodyPart,0);
    
        Set<String> idImageSet = contenidoImagenes.keySet();
        
        if(!idImageSet.isEmpty()){
            for (String idImage : idImageSet) {
            
                String pathImage = contenidoImagenes.get(idImage);
                MimeBodyPart imagePart = new MimeBodyPart();
                imagePart.setHeader("Content-ID",idImage);
                imagePart.setDisposition(MimeBodyPart.INLINE);
                imagePart.attachFile(pathImage);
                
                multipart.addBodyPart(imagePart);
            
            } 
       
        }
        
        return multipart;
    }
    
    /**
     * Like poblarContenidoEnriquecidoInd, except that only images keyed CONTENT_IMAGE or
     * IMAGE_FOOTER are added to the multipart; for any other key a part is still built and
     * attachFile still runs, but the part is then dropped. Example: keys LOGO, CONTENT_IMAGE and
     * IMAGE_FOOTER give three parts: the HTML and the two listed images.
     */
    private Multipart poblarContenidoEnriquecidoIndC() throws MessagingException,IOException {

    	MimeMultipart multipart = new MimeMultipart("mixed");
        BodyPart messageBodyPart = new MimeBodyPart();
        messageBodyPart.setContent(contenido, "text/html");
        
        multipart.addBodyPart(messageBodyPart,0);
    
        Set<String> idImageSet = contenidoImagenes.keySet();
        
        if(!idImageSet.isEmpty()){
            for (String idImage : idImageSet) {
            
                String pathImage = contenidoImagenes.get(idImage);
                MimeBodyPart imagePart = new MimeBodyPart();
                imagePart.setHeader("Content-ID",idImage);
                imagePart.setDisposition(MimeBodyPart.INLINE);
                File f = new File(pathImage);
                imagePart.attachFile(pathImage);
                
                // solo se incluyen la imagen de contenido y la del pie
                if(idImage.equals("CONTENT_IMAGE") || idImage.equals("IMAGE_FOOTER"))
                multipart.addBodyPart(imagePart);
            
            } 
       
        }
        
        return multipart;
    }
    
	/**
	 * Returns true only when the esCorreoAsop property equals the string true exactly, case
	 * included; an exception raised while reading or comparing it, such as a null value, is
	 * printed and the result stays false.
	 */
	public boolean esAsopagos()throws Exception{
		boolean resultado=false;
		try{
	        try{
            	resultado=this.propiedadesMail.getEsCorreoAsop().equals("true");
            	if(resultado)
            		resultado=true;
            	else
            		resultado =false;
            }catch (Exception e) {
            	e.printStackTrace();
            }
		}finally{
			
		}
        return resultado;
    }
	
    /**
     * Authenticated send that reads the same PropiedadesMail settings as enviarAmazon, but rich
     * content goes through poblarContenidoEnriquecidoEmp, so the FIRMA notice is added; plain
     * content is sent without the notice. A MessagingException is printed and gives false, and any
     * other exception falls through to the final return false.
     */
    public boolean enviarAsopagos(){
       	try{
            try {

                boolean debug = false;

                final String usuario = propiedadesMail.getUsuario();
                final String claveCorreo = propiedadesMail.getClave();

                Properties propiedades = new Properties();
                propiedades.put("mail.smtp.auth", "true");
                propiedades.put("mail.transport.protocol", "smtp");
                propiedades.put("mail.smtp.host",propiedadesMail.getSmtpHost());
                // The port goes into the properties as a String, unlike in enviarAmazon, so
                // nothing is parsed here.
                propiedades.put("mail.smtp.port", propiedadesMail.getPuerto());
                propiedades.put("mail.smtp.from", propiedadesMail.getOrigen());
                propiedades.put("mail.smtp.starttls.enable","true");
                
                
                Session sesion = Session.getInstance(propiedades,
                    new javax.mail.Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(usuario,claveCorreo);
                        }
                    });

                sesion.setDebug(debug);
                
                Message mensaje = new MimeMessage(sesion);
                InternetAddress direccionOrigen = new InternetAddress(propiedadesMail.getOrigen());

                mensaje.setFrom(direccionOrigen);

                InternetAddress[] direcciones = new InternetAddress[ destinatarios.size() ] ;
                int tamDestinatarios = destinatarios.size() ;
                for(int i = 0; i< tamDestinatarios; i++){
                    direcciones[i] = new InternetAddress(destinatarios.get(i));
                }

                mensaje.setRecipients(Message.RecipientType.TO, direcciones);
                mensaje.setSubject(titulo);
                mensaje.setHeader("X-Mailer", "msgsend");
                mensaje.setSentDate(new Date());
                

                Multipart multiPart = new MimeMultipart( "related" );
                if(contenidoEnriquecido){
                    multiPart = poblarContenidoEnriquecidoEmp();
                }else{
                    multiPart = poblarContenidoSencillo();
                }                
                
                
                if (rutaArchivosAdjuntos.size() > 0) {

                    if(isComprimirAdjuntos()){
                        String rutaArchivoComprimido = comprimirAdjuntos(rutaArchivosAdjuntos);
                        adjuntarArchivoACorreo(multiPart,rutaArchivoComprimido);
                    }else{
                        adjuntarArchivosACorreo(multiPart);
                    }                    
                }              

                mensaje.setContent(multiPart);
                mensaje.saveChanges();
                
                Transport.send(mensaje);                
                	
                return true;
            } catch (MessagingException mex) {
                mex.printStackTrace();
                return false;
            }catch(Exception ex){

            }
	            
            return false;
        }finally{
			
		}
    
    }

    /**
     * Copies the paths into an array for IOUtil and writes the zip into the parent directory of
     * the first path, named adjuntos_ plus the current time in milliseconds plus .zip. Example: a
     * first path of /srv/out/r.pdf gives /srv/out/adjuntos_<millis>.zip. The list must not be
     * empty; each send method checks its size before calling here, because get(0) would throw on
     * an empty list.
     */
    private String comprimirAdjuntos(List<String> rutaArchivosAdjuntos){
        String archivosAComprimir[] = new String[ rutaArchivosAdjuntos.size() ];

        int i = 0;

        Iterator<String> rutaArchivosAdjuntosIterator = rutaArchivosAdjuntos.iterator();

        while(rutaArchivosAdjuntosIterator.hasNext()){
            String archivo = rutaArchivosAdjuntosIterator.next();
            archivosAComprimir[i] = archivo;
            ++i;
        }

        String rutaArchivoZip =  new File(rutaArchivosAdjuntos.get(0)).getParent()+
                         File.separator +
                         "adjuntos"+
                         "_"+
                         (new Date()).getTime() +
                         ".zip";

        // With password protection on and clave null, the IllegalStateException stops the send;
        // each send method catches it as a general exception and returns false.
        if(isColocarClaveAdjuntoComprimido()){
            // si no se fijo clave no se puede proteger el adjunto
            if(clave==null){
                throw new IllegalStateException("No se fijo la clave de los adjuntos");
            }
            IOUtil.comprimirArchivosConClave(rutaArchivoZip,archivosAComprimir,clave);
        }else{
            IOUtil.comprimirArchivos(rutaArchivoZip,archivosAComprimir);
        }

        return rutaArchivoZip;
    }

    /**
     * Adds one part per path, in list order, through adjuntarArchivoACorreo, so attachments appear
     * in the message in the order they were added.
     */
    private void adjuntarArchivosACorreo(Multipart multiPart)throws MessagingException{
        int tamRutaArchivosAdjuntos = this.rutaArchivosAdjuntos.size();
        for(int i = 0; i < tamRutaArchivosAdjuntos; i++ ){
            String rutaArchivo = rutaArchivosAdjuntos.get(i);
            this.adjuntarArchivoACorreo(multiPart,rutaArchivo);
        }
    }
    
    /**
     * The file name shown to the recipient is the text after the last File.separator. Example:
     * where the separator is /, /srv/out/r.pdf gives r.pdf, and a path with no separator is used
     * whole because lastIndexOf returns -1 and the substring starts at 0. The part goes at
     * getCount, the end of the multipart. FileDataSource only opens the file when the message is
     * written, so a missing file makes the send fail, not this call.
     */
    private void adjuntarArchivoACorreo(Multipart multiPart, String rutaArchivo)throws MessagingException{
        String separador = File.separator;
        String nombreArchivo = rutaArchivo.substring(rutaArchivo.lastIndexOf(separador)+1, rutaArchivo.length());
        BodyPart bodyPartAttach = new MimeBodyPart();
        DataSource archivoAdjunto = new FileDataSource(rutaArchivo);
        bodyPartAttach.setDataHandler(new DataHandler(archivoAdjunto));
        bodyPartAttach.setFileName( nombreArchivo );            
        multiPart.addBodyPart(bodyPartAttach,multiPart.getCount());        
    }
    
    /**
     * Records the path only if the file exists when this is called, and reports whether it was
     * added; a null path makes the File constructor throw, which is caught and gives false.
     */
    public boolean adjuntarArchivo(String rutaArchivo){
        boolean adjuntoArchivo = false;
        
        try {
            File archivoAdjunto = new File(rutaArchivo);
            if (archivoAdjunto.exists()) {
                this.rutaArchivosAdjuntos.add(rutaArchivo);
                adjuntoArchivo = true;
            }
        } catch (Exception excepcion) {
            adjuntoArchivo = false;
        }        
        
        return adjuntoArchivo;
    }

    /**
     * Password for the zip; it does not turn protection on by itself, which also needs
     * setColocarClaveAdjuntoComprimido(true) and compression enabled.
     */
    public String getClaveAdjuntos() {
        return clave;
    }

    public void setClaveAdjuntos(String clave) {
        this.clave = clave;
    }

    public boolean isColocarClaveAdjuntoComprimido() {
        return colocarClaveAdjuntoComprimido;
    }

    /**
     * Takes effect only when comprimirAdjuntos is also true, since only the compression path reads
     * this flag.
     */
    public void setColocarClaveAdjuntoComprimido(boolean colocarClaveAdjuntoComprimido) {
        this.colocarClaveAdjuntoComprimido = colocarClaveAdjuntoComprimido;
    }

    public boolean isComprimirAdjuntos() {
        return comprimirAdjuntos;
    }

    public void setComprimirAdjuntos(boolean comprimirAdjuntos) {
        this.comprimirAdjuntos = comprimirAdjuntos;
    }

    /**
     * Chooses between the HTML builders and the plain-text body in every send method; the value
     * must be non-null because each send method unboxes it.
     */
    public void setContenidoEnriquecido(Boolean contenidoEnriquecido) {
        this.contenidoEnriquecido = contenidoEnriquecido;
    }

    /**
     * Returns the live map, so entries put into it become inline images on the next rich send.
     */
    public Map<String, String> getContenidoImagenes() {
        return contenidoImagenes;
    }

    /**
     * Replaces the map by reference; the image parts then follow the order of the new map's key
     * set.
     */
    public void setContenidoImagenes(Map<String, String> contenidoImagenes) {
        this.contenidoImagenes = contenidoImagenes;
    }
        
}
