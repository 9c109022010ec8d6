/*
 * Converts a Register entity into the API's RegistrationModel by unwrapping each field's value, so
 * the registration data can be sent in the API's form.
 */
package ru.jalsatro.candy.api.extenstions;

import ru.jalsatro.candy.api.entity.RegistrationModel;
import ru.jalsatro.candy.entities.Register;

public class RegistrationModelExtensions {

	/**
	 * A null check-aff value throws NullPointerException on toString().
	 */
	public static RegistrationModel ToApiModel(Register model){
		// Arguments are positional, so their order must match the RegistrationModel constructor's
		// parameters exactly.
		return new RegistrationModel(
				model.getName().getValue(),
				model.getLastName().getValue(),
				model.getMiddleName().getValue(),
				model.getStudioName().getValue(),
				model.getStudioAddress().getValue(),
				model.getTelNumber().getValue(),
				model.getCode().getValue(),
				model.getEmail().getValue(),
				model.getPass().getValue(),
				model.getCheckAff().getValue().toString());
	}
}
