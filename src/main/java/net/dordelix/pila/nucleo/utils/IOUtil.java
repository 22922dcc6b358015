package net.dordelix.pila.nucleo.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

public class IOUtil {

	/**
	 * Each path becomes a File as given, with no existence check. A null array throws
	 * NullPointerException here rather than returning false.
	 */
	public static boolean comprimirArchivos(String rutaArchivoZip, String[] archivosAComprimir){
		//Versiones sobrecargadas adaptadas de los métodos al paquete zip4j y facilitar el uso
		File[] filesToAdd = new File[archivosAComprimir.length];
		for(int i= 0; i < archivosAComprimir.length; i++){
			filesToAdd[i] = new File(archivosAComprimir[i]);
		}
		return comprimirArchivos(rutaArchivoZip, filesToAdd);		
	}

	/**
	 * Writes a new archive at rutaArchivoZip holding the given files. It returns false only when
	 * zip4j raises ZipException; other runtime exceptions propagate to the caller.
	 */
	public static boolean comprimirArchivos(String rutaArchivoZip, File[] archivosAComprimir) {
		boolean compresionExitosa = false;
		try {
			// Initiate ZipParameters which will be used to set the parameters
			// for compression
			ZipParameters parameters = new ZipParameters();

			// set compression method to deflate compression
			parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);

			// DEFLATE_LEVEL_ULTRA = highest compression level
			// DEFLATE_LEVEL_MAXIMUM < DEFLATE_LEVEL_ULTRA
			// DEFLATE_LEVEL_NORMAL < DEFLATE_LEVEL_MAXIMUM
			// DEFLATE_LEVEL_FAST < DEFLATE_LEVEL_NORMAL
			// DEFLATE_LEVEL_FASTEST < DEFLATE_LEVEL_FAST
			parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

			List<File> sourceFileList = Arrays.asList(archivosAComprimir);
			File file = new File(rutaArchivoZip);
			// An archive already at this path is removed first, so the result holds only the files
			// passed in this call. The return value of delete is not checked.
			if(file.exists()){
				file.delete();
			}
			ZipFile zipFile = new ZipFile(file);
			// zip4j's createZipFile takes an ArrayList, and Arrays.asList gives a fixed-size list
			// of another type, so it is copied.
			zipFile.createZipFile(new ArrayList<File>(sourceFileList), parameters);
			compresionExitosa = true;
		}
		catch (ZipException e) {
			e.printStackTrace();
		}
		return compresionExitosa;
	}

	/**
	 * Same conversion as comprimirArchivos, then the encrypted overload is used.
	 */
	public static boolean comprimirArchivosConClave(String rutaArchivoZip, String[] archivosAComprimir, String clave){
		File[] filesToAdd = new File[archivosAComprimir.length];
		for(int i= 0; i < archivosAComprimir.length; i++){
			filesToAdd[i] = new File(archivosAComprimir[i]);
		}
		return comprimirArchivosConClave(rutaArchivoZip, filesToAdd, clave);
	}
	
	public static boolean comprimirArchivosConClave(String rutaArchivoZip, File[] archivosAComprimir, String clave) {
		boolean compresionExitosa = false;
		try {
			// Initiate ZipParameters which will be used to set the parameters
			// for compression
			ZipParameters parameters = new ZipParameters();

			// set compression method to deflate compression
			parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);

			// DEFLATE_LEVEL_ULTRA = highest compression level
			// DEFLATE_LEVEL_MAXIMUM < DEFLATE_LEVEL_ULTRA
			// DEFLATE_LEVEL_NORMAL < DEFLATE_LEVEL_MAXIMUM
			// DEFLATE_LEVEL_FAST < DEFLATE_LEVEL_NORMAL
			// DEFLATE_LEVEL_FASTEST < DEFLATE_LEVEL_FAST
			parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

			// The encryption flag, method and password all go on the same parameters, so every
			// entry added below is encrypted with clave.
			parameters.setEncryptFiles(true);
			parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
			parameters.setPassword(clave);


			List<File> sourceFileList = Arrays.asList(archivosAComprimir);
			File file = new File(rutaArchivoZip);
			if(file.exists()){
				file.delete();
			}
			ZipFile zipFile = new ZipFile(file);
			zipFile.createZipFile(new ArrayList<File>(sourceFileList), parameters);
			compresionExitosa = true;
		}
		catch (ZipException e) {
			e.printStackTrace();
		}
		return compresionExitosa;
	}
	
	public static boolean comprimirDirectorio(String rutaDiractorio){
		File directorio = new File(rutaDiractorio);
		return comprimirDirectorio(directorio);
	}
	
	/**
	 * Zips the directory into a sibling archive named after it, e.g. "/datos/reportes" becomes
	 * "/datos/reportes.zip".
	 */
	public static boolean comprimirDirectorio(File rutaDiractorio) {
		boolean compresionExitosa = false;
		try {
			// Initiate Zip Parameters which define various properties such
			// as compression method, etc.
			ZipParameters parameters = new ZipParameters();

			// set compression method to deflate compression
			parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);

			// DEFLATE_LEVEL_ULTRA = highest compression level
			// DEFLATE_LEVEL_MAXIMUM < DEFLATE_LEVEL_ULTRA
			// DEFLATE_LEVEL_NORMAL < DEFLATE_LEVEL_MAXIMUM
			// DEFLATE_LEVEL_FAST < DEFLATE_LEVEL_NORMAL
			// DEFLATE_LEVEL_FASTEST < DEFLATE_LEVEL_FAST
			parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
			
			// Now add files to the zip file
			// file.getParent() obtiene la ruta hasta el directorio padre del archivo o directorio
			String rutaArchivoZip = rutaDiractorio.getParent() + File.separator + rutaDiractorio.getName() + ".zip";			
			File archivoZip = new File(rutaArchivoZip);
			// Deleting first makes each call rebuild the archive from the current folder contents
			// instead of depending on an earlier one.
			if(archivoZip.exists()){
				archivoZip.delete();
			}
			ZipFile zipFile = new ZipFile(rutaArchivoZip);
			// false and 0 mean no split archive and no split length, so a single .zip file is
			// produced.
			zipFile.createZipFileFromFolder(rutaDiractorio, parameters, false, 0);
			compresionExitosa = true;
		}
		catch (ZipException e) {
			e.printStackTrace();
		}
		return compresionExitosa;
	}

	public static boolean comprimirDirectorioConClave(String rutaDiractorio, String clave){
		File directorio = new File(rutaDiractorio);
		return comprimirDirectorioConClave(directorio, clave);
	}
	
	/**
	 * Same layout as comprimirDirectorio, with every entry encrypted using clave.
	 */
	public static boolean comprimirDirectorioConClave(File rutaDiractorio, String clave) {
		boolean compresionExitosa = false;
		try {
			// Initiate Zip Parameters which define various properties such
			// as compression method, etc.
			ZipParameters parameters = new ZipParameters();

			// set compression method to deflate compression
			parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);

			// DEFLATE_LEVEL_ULTRA = highest compression level
			// DEFLATE_LEVEL_MAXIMUM < DEFLATE_LEVEL_ULTRA
			// DEFLATE_LEVEL_NORMAL < DEFLATE_LEVEL_MAXIMUM
			// DEFLATE_LEVEL_FAST < DEFLATE_LEVEL_NORMAL
			// DEFLATE_LEVEL_FASTEST < DEFLATE_LEVEL_FAST
			parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

			// Set the encryption flag to true
			parameters.setEncryptFiles(true);

			// Set the encryption method
			parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
			parameters.setPassword(clave);
			
			// Now add files to the zip file
			// file.getParent() obtiene la ruta hasta el directorio padre del archivo o directorio
			String rutaArchivoZip = rutaDiractorio.getParent() + File.separator + rutaDiractorio.getName() + ".zip";			
			File archivoZip = new File(rutaArchivoZip);
			if(archivoZip.exists()){
				archivoZip.delete();
			}
			ZipFile zipFile = new ZipFile(rutaArchivoZip);
			zipFile.createZipFileFromFolder(rutaDiractorio, parameters, false, 0);
			compresionExitosa = true;
		}
		catch (ZipException e) {
			e.printStackTrace();
		}
		return compresionExitosa;
	}	
}
