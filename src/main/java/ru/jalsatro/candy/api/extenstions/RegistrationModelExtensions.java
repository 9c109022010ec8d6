package ru.jalsatro.candy.api.extenstions;

import ru.jalsatro.candy.api.entity.RegistrationModel;
import ru.jalsatro.candy.entities.Register;

/**
 * Static mapping from the Register entity to the API registration model.
 */
public class RegistrationModelExtensions {

	/**
	 * A non-String field value throws ClassCastException. A null check-aff value throws
	 * NullPointerException on toString().
	 */
	public static RegistrationModel ToApiModel(Register model){
		return new RegistrationModel(
				(String)model.getName().getValue(),
				(String)model.getLastName().getValue(),
				(String)model.getMiddleName().getValue(),
				(String)model.getStudioName().getValue(),
				(String)model.getStudioAddress().getValue(),
				(String)model.getTelNumber().getValue(),
				(String)model.getCode().getValue(),
				(String)model.getEmail().getValue(),
				(String)model.getPass().getValue(),
				((Boolean)model.getCheckAff().getValue()).toString());
	}
}
